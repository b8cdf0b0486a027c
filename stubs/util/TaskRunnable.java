// Stand-in for the ads/sign-in SDK: hands a link to the link handler.
package util;

import services.ServiceRegistry;

public class TaskRunnable implements Runnable {
    public final ExecutorHolder holder;

    public TaskRunnable(ExecutorHolder holder, int kind) {
        this.holder = holder;
    }

    @Override
    public void run() {
        ServiceRegistry.INSTANCE.linkHandler.handle(holder.context, holder.key, holder.value);
    }
}
