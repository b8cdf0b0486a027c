// Stand-in for the ads/sign-in SDK: sends a message to an ad's page.
package ads;

import java.util.Map;

public interface MessageSender {
    void send(String name, Map params);
}
