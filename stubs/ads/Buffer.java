// Stand-in for the ads/sign-in SDK: a queue of commands.
package ads;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

public class Buffer {
    public final BlockingQueue<Command> queue = new LinkedBlockingQueue<>();
}
