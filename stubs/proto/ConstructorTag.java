// Stand-in for the ads/sign-in SDK: selects a constructor.
package proto;

public class ConstructorTag {
}
