/*
 * Callable that runs one of three follow-up request steps, chosen by variant, once its input
 * futures are done, reading its inputs from four untyped fields. Variant 0 builds the HTTP
 * request, proxy and normalize pipeline and returns its future. Variant 1 packs the HTTP response,
 * JSON and signals into a response bundle. Other variants apply collected payloads to a target and
 * record signal timing.
 */
package app.ads;

import android.content.Context;
import android.os.Bundle;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import org.json.JSONObject;

public final class AsyncResponseTask implements Callable {
    public final int variant;
    /**
     * The request handler for variant 0, the payload for variant 1, and a list of payload futures
     * otherwise.
     */
    public final Object source;
    /**
     * The payload future, the response future, or the object that payloads are applied to and that
     * is returned.
     */
    public final Object first;
    /**
     * The JSON future for variants 0 and 1, otherwise a timing bundle that may be null.
     */
    public final Object second;
    /**
     * The signals future for variants 0 and 1, otherwise the latency bundle stored into the timing
     * bundle.
     */
    public final Object third;

    public AsyncResponseTask(Object source, Object first, Object second, Object third, int variant) {
        this.variant = variant;
        this.source = source;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Each get blocks until its future is done and rethrows that future's failure as
     * ExecutionException.
     */
    @Override
    public final Object call() throws InterruptedException, ExecutionException {
        int variant = this.variant;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        Object source = this.source;
        switch (variant) {
            case 0:
                {
                    // Builds the request pipeline once payload, JSON and signals are available
                    AdRequestHandler handler = (AdRequestHandler) source;
                    Future payloadFuture = (concurrent.CallbackFuture) first;
                    Future jsonFuture = (concurrent.CallbackFuture) second;
                    Future signalsFuture = (concurrent.CallbackFuture) third;
                    handler.getClass();
                    ExtendedPayload payload = (ExtendedPayload) payloadFuture.get();
                    JSONObject object = (JSONObject) jsonFuture.get();
                    SignalBundle signals = (SignalBundle) signalsFuture.get();
                    AdResponseLoader loader = handler.loader;
                    loader.requestTracker.onRequest(payload);
                    Context context = loader.context;
                    TraceSpan trace = common.Util.createTrace(context, 9);
                    // The request builder takes the payload's request data, the client info and a
                    // new trace; it is applied at the PREPARE_HTTP_REQUEST stage to the JSON and
                    // signals, wrapped in an already-completed future.
                    HttpRequestBuilder requestBuilder = new HttpRequestBuilder(payload.requestData, loader.clientInfo, trace);
                    TaskStage stage = TaskStage.PREPARE_HTTP_REQUEST;
                    CompletedFuture input = common.Util.completed(new RequestInput(object, signals));
                    TaskGraph graph = loader.graph;
                    PipelineTask request = graph.begin(input, stage).apply(requestBuilder).build();
                    LoaderFunction proxyStep = new LoaderFunction(loader, 2, payload);
                    ListeningExecutor executor = loader.executor;
                    // The built request feeds the proxy step asynchronously on the loader's
                    // executor, and the proxy's function is composed onto that result.
                    TaskBuilder proxied = graph.begin(common.Util.transformAsync(request, proxyStep, executor), TaskStage.PROXY);
                    ResponseProxy proxy = loader.proxy;
                    Objects.requireNonNull(proxy);
                    PipelineTask response = proxied.compose(new IndexedFunction(12, proxy)).build();
                    loader.getClass();
                    // The normalize JS function encodes with the response bundle encoder and
                    // decodes JSON; it runs after PreprocessFunction in the PRE_PROCESS stage, and
                    // ResponseHandler then maps its output on the executor.
                    JsFunction normalize = runtime.Services.instance.jsEngines.create(context, loader.engineOptions, loader.engineConfig).function("google.afma.response.normalize", AdResponseBundle.encoder, JsonParsers.decoder);
                    ChainedFuture result = common.Util.transform(graph.begin(response, TaskStage.PRE_PROCESS).apply(new PreprocessFunction(object, 4, signals)).compose(normalize).build(),
                            new ResponseHandler(loader, 9, payload), executor);
                    // Registers the loader callback and returns the pipeline future itself, so the
                    // value of this call is a future that may still be running.
                    common.Util.addCallback(result, new LoaderCallback(16, loader), executor);
                    return result;
                }
            case 1:
                {
                    // Combines the HTTP response with the request JSON and signals
                    ConfigFlag flag = ConfigFlags.signalTiming;
                    // Marks http-response-ready in the payload's timings only when the
                    // signal-timing flag is on and timings exist.
                    if ((Boolean) config.ClientConfig.instance.flags.get(flag)) {
                        Bundle timings = ((ExtendedPayload) source).timings;
                        if (timings != null) {
                            timing.Timestamps.mark(runtime.Services.instance.clock, timings, "http-response-ready");
                        }
                    }
                    Future signalsFuture = (concurrent.CallbackFuture) third;
                    Future jsonFuture = (concurrent.CallbackFuture) second;
                    Future responseFuture = (concurrent.CallbackFuture) first;
                    return new AdResponseBundle((HttpResponse) responseFuture.get(), (JSONObject) jsonFuture.get(), (SignalBundle) signalsFuture.get());
                }
            default:
                {
                    // Applies every collected payload to the result and records signal timing
                    for (concurrent.CallbackFuture future : (List<concurrent.CallbackFuture>) source) {
                        AppPayload payload = (AppPayload) future.get();
                        // Null payloads are skipped; every other payload mutates first, in list
                        // order.
                        if (payload != null) {
                            payload.apply(first);
                        }
                    }
                    ConfigFlag flag = ConfigFlags.signalTiming;
                    if ((Boolean) config.ClientConfig.instance.flags.get(flag)) {
                        Bundle bundle = (Bundle) second;
                        if (bundle != null) {
                            Bundle latency = (Bundle) third;
                            runtime.Services.instance.clock.getClass();
                            long currentTimeMillis = System.currentTimeMillis();
                            String key;
                            // The end key and latency key depend on whether first is a Bundle:
                            // client-signals keys for a Bundle, gms-signals keys otherwise.
                            if (first instanceof Bundle) {
                                bundle.putLong("client-signals-end", currentTimeMillis);
                                key = "client_sig_latency_key";
                            } else {
                                bundle.putLong("gms-signals-end", currentTimeMillis);
                                key = "gms_sig_latency_key";
                            }
                            bundle.putBundle(key, latency);
                        }
                    }
                    return first;
                }
        }
    }
}
