/*
 * Runs one of two calls on the owner's MeasurementService, chosen by kind. Kind 0 uploads batches
 * and wraps the Runnable payload; any other kind registers the payload as an event listener.
 */
package app.measurement2;

import com.google.common.base.Preconditions;

public final class MeasurementTask extends BaseTask {
	public final MeasurementHost owner;
	public final Object payload;
	public final int kind;

	public MeasurementTask(MeasurementHost owner, Object payload, int kind) {
		super(owner, true);
		this.owner = owner;
		this.payload = payload;
		this.kind = kind;
	}

	@Override
	public final void run() {
		switch(kind) {
			case 0:
				MeasurementService service = owner.service;
				// A null service fails fast with a NullPointerException before the call.
				Preconditions.checkNotNull(service);
				service.retrieveAndUploadBatches(new RunnableCallback((Runnable)payload));
				break;
			default:
				service = owner.service;
				Preconditions.checkNotNull(service);
				// The payload must match the kind, or this cast throws ClassCastException.
				service.registerOnMeasurementEventListener((EventHandlerStub)payload);
		}
	}
}
