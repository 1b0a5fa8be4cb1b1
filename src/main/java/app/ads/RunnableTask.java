/*
 * Runnable that performs one fixed action on its controller: variant 0 calls activate, any other
 * variant calls deactivate, once per run.
 */
package app.ads;

public final class RunnableTask implements Runnable {
    public final int variant;
    public final Controller controller;

    public RunnableTask(ControllerOwner owner, Controller controller, int variant) {
        this.variant = variant;
        this.controller = controller;
    }

    @Override
    public final void run() {
        int variant = this.variant;
        Controller controller = this.controller;
        switch (variant) {
            case 0:
                controller.activate();
                return;
            default:
                controller.deactivate();
                return;
        }
    }
}
