/*
 * Runs OaidProvider.sendAndCleanLogs on its provider as a Runnable, and routes any exception into
 * LogUtil's log file instead of letting it escape.
 */
package devicelog;

public final class LogCleanupTask implements Runnable {
    public final OaidProvider provider;

    public LogCleanupTask(OaidProvider provider) {
        this.provider = provider;
    }

    @Override
    public final void run() {
        try {
            OaidProvider.sendAndCleanLogs(this.provider);
        } catch (Exception e) {
            LogUtil.logException(e);
        }
    }
}
