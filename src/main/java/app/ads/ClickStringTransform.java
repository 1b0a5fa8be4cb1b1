/*
 * Turns an async input into a future, with behaviour fixed by the mode given at construction. Mode
 * 0 treats the input as a click string and may pass it to the handler. Any other mode treats the
 * input as a failure, queues an error report and falls back to the stored value.
 */
package app.ads;

public final class ClickStringTransform implements AsyncTransform {
    public final int mode;
    public final ClickHandler handler;
    public final String value;

    public ClickStringTransform(ClickHandler handler, String value, int mode) {
        this.mode = mode;
        this.handler = handler;
        this.value = value;
    }

    @Override
    public final mc.ResultFuture apply(Object input) {
        int mode = this.mode;
        String value = this.value;
        ClickHandler handler = this.handler;
        // Only 0 is matched explicitly, so a mode of 1, 7 or -1 all take the failure branch and
        // cast the input to Throwable.
        switch (mode) {
            case 0:
                {
                    String text = (String) input;
                    ClickStringMode defaultMode = ClickStringModes.DEFAULT;
                    FeatureFlag processingFlag = FeatureFlags.CLICK_STRING_PROCESSING;
                    // The flag is read first and short-circuits. process runs only when the flag
                    // is true, handler is non-null and value passes isApplicable. Otherwise text
                    // goes to immediateFuture unchanged.
                    return ((Boolean) h9.FlagStore.INSTANCE.reader.read(processingFlag)).booleanValue()
                            && handler != null && ClickHandler.isApplicable(value)
                                    ? handler.process(text, h9.ClientEnvironment.INSTANCE.requestOptions)
                                    : jh.FutureUtils.immediateFuture(text);
                }
            default:
                {
                    Throwable error = (Throwable) input;
                    // Throws NullPointerException here if handler is null, before the report task
                    // is built.
                    handler.getClass();
                    ErrorReportTask report = new ErrorReportTask(handler, error, 1);
                    ((SerialExecutor) handler.executor).execute(report);
                    return jh.FutureUtils.immediateFuture(value);
                }
        }
    }
}
