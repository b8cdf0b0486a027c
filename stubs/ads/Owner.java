// Stand-in for the ads/sign-in SDK: the owner of a task.
package ads;

public interface Owner {
}
