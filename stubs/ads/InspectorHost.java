// Stand-in for the ads/sign-in SDK: the ad inspector's page and state.
package ads;

public class InspectorHost {
    public interface Page {
        void injectVariable(String name, String json);
    }

    public final InspectorState state;
    public final Page view;

    public InspectorHost(InspectorState state, Page view) {
        this.state = state;
        this.view = view;
    }
}
