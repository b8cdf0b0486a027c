// Stand-in for the ads/sign-in SDK: a state with one pending value.
package ads;

public class PendingState {
    public Object pending;
}
