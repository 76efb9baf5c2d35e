/* Stand-in for the ads SDK's request dispatcher: keeps the queue requests go to. */
package app.ads.grid;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

public class MessageQueue {
    public final BlockingQueue<QueuedRequest> queue = new LinkedBlockingQueue<>();
}
