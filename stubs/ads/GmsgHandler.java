// Stand-in for the ads/sign-in SDK: a handler of messages from an ad's page.
package ads;

import java.util.Map;

public interface GmsgHandler {
    void handle(Object target, Map params);
}
