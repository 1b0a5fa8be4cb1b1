package insets;

import handlers.ResourceSource;

/** The edge-to-edge insets listener under the name some screens use. */
public class InsetsListener extends ResourceSource {
    public InsetsListener(int kind) {
        super(kind);
    }
}
