/*
 * Task that asks the owner's MeasurementService for one of five values, picked by kind, and hands
 * the ResultHolder to the service. Cancelling delivers null to that same holder, so a caller
 * waiting on it still gets an answer.
 */
package app.measurement2;

import com.google.common.base.Preconditions;

public final class ScreenInfoTask extends BaseTask {
	public final MeasurementHost owner;
	public final ResultHolder callback;
	public final int kind;

	public ScreenInfoTask(MeasurementHost owner, ResultHolder resultHolder, int kind) {
		super(owner, true);
		this.owner = owner;
		callback = resultHolder;
		this.kind = kind;
	}

	/**
	 * Kinds 0 to 3 map to app id, event id, cached instance id and screen class. Any other kind,
	 * such as 4 or -1, asks for the screen name.
	 */
	@Override
	public final void run() {
		switch(kind) {
			case 0:
				MeasurementService service = owner.service;
				// Each branch checks that the service is not null and throws NullPointerException
				// if it is.
				Preconditions.checkNotNull(service);
				service.getGmpAppId(callback);
				break;
			case 1:
				service = owner.service;
				Preconditions.checkNotNull(service);
				service.generateEventId(callback);
				break;
			case 2:
				service = owner.service;
				Preconditions.checkNotNull(service);
				service.getCachedAppInstanceId(callback);
				break;
			case 3:
				service = owner.service;
				Preconditions.checkNotNull(service);
				service.getCurrentScreenClass(callback);
				break;
			default:
				service = owner.service;
				Preconditions.checkNotNull(service);
				service.getCurrentScreenName(callback);
		}
	}

	@Override
	public final void cancel() {
		int currentKind = kind;
		ResultHolder holder = callback;
		switch(currentKind) {
			case 0:
				holder.deliverResult(null);
				break;
			case 1:
				holder.deliverResult(null);
				break;
			case 2:
				holder.deliverResult(null);
				break;
			case 3:
				holder.deliverResult(null);
				break;
			default:
				holder.deliverResult(null);
		}

	}
}
