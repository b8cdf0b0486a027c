// Stand-in for the ads/sign-in SDK: a task of an owner.
package ads;

public class Task {
    public final Owner owner;

    public Task(Owner owner) {
        this.owner = owner;
    }
}
