// Stand-in for the ads/sign-in SDK: the registered page-message handlers.
package ads;

public final class GmsgRegistry {
    public static final GmsgHandler defaultHandler = (target, params) -> Logger.log("Unhandled message: " + params);
}
