// Stands for a Play Core in-app review internal (renamed): the review component.
package components;

import app.core.ModuleRegistry;
import providers.ReviewProvider;

/** Provides the review manager for the application context. */
public final class ReviewComponent {
    public final ReviewProvider managerProvider;

    public ReviewComponent(ModuleRegistry module) {
        this.managerProvider = new ReviewProvider(module.context);
    }
}
