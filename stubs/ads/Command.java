// Stand-in for the ads/sign-in SDK: a command put on a Buffer.
package ads;

public class Command {
}
