// Stand-in for the ads/sign-in SDK: a manager whose state hands items to a callback.
package ads;

import java.util.function.Consumer;

public class Manager {
    public static class State {
        public final Consumer<Item> callback;

        public State(Consumer<Item> callback) {
            this.callback = callback;
        }
    }

    public final State state;

    public Manager(State state) {
        this.state = state;
    }
}
