/*
 * Serves several callback interfaces from one class; kind and the two stored objects decide what
 * each call does, so their runtime types must match the method and kind in use. create wraps each
 * format of a group in a MenuViewHost (kind 15) or in a VideoTrackInfo flagged against a
 * viewport-derived pixel limit. apply chains two stages, onChanged sets a block or unblock label,
 * execute deletes events by id (kind 2) or records dropped-event counts, and invoke with kind 4
 * passes track groups and selections to a listener.
 */
package ui.async;

import android.graphics.Point;
import android.util.SparseArray;
import android.widget.TextView;

import app.sms.loader.BlockedContact;

import com.dalvodex.flash.callerscreen.caller.R;
import com.dalvodex.flash.callerscreen.caller.Sms.activities.ConversationActivity;

import events.EventCollector;
import events.EventStamp;

import text.StringFormatter;

import growth.Observables;

import java.util.Arrays;
import java.util.Map;

import lists.ItemCursor;
import lists.ItemList;
import lists.ItemLists;
import lists.ValueOrdering;

import media.FormatGroup;

import androidx.lifecycle.Observer;

import pipeline.Stage;
import pipeline.StageContext;

import player.FormatWrapper;
import player.PlaybackSnapshot;
import player.PlayerEventListener;
import player.PlayerState;

import reporting.DropReason;

import selection.FormatSelector;
import selection.MenuViewHost;
import selection.SelectionArray;
import selection.SelectionParameters;
import selection.TrackInfoFactory;
import selection.VideoTrackInfo;

import storage.EventDatabase;

import sync.GuardedWork;

import upload.DroppedEventRecord;
import upload.UploadTask;

import util.EventCallback;
import util.EventFlagsCallback;
import util.MenuPresenterHolder;
import util.SystemInfo;

import validation.CapacityChecks;

public final class DispatchTask implements Observer<Object>, GuardedWork, EventCallback, EventFlagsCallback, TrackInfoFactory, Stage{
    public final Object first;
    public final Object second;
    /**
     * Only create, execute and invoke branch on kind; apply, onChanged and onIterationFinished
     * ignore it.
     */
    public final int kind;

    public DispatchTask(Object f, int k, Object s){
        kind = k;
        first = f;
        second = s;
    }

    @Override
    public final ItemList create(int i, FormatGroup group, int[] supports) {
        ValueOrdering ordering = FormatSelector.FORMAT_ORDERING;

        switch(kind){
            case 15:
                String path = (String) second;
                ItemCursor b = ItemLists.EMPTY_CURSOR;
                // The check guards the fixed starting size of 4; once a fifth item arrives the
                // array is copied to the size Observables.grownCapacity returns.
                CapacityChecks.checkNonNegative(4, "initialCapacity");
                Object[] arr = new Object[4];
                int number =0;
                // supports must have at least group.length entries, since supports[j] is paired
                // with format j.
                for(int j=0;j<group.length;j++) {
                    int support = supports[j];
                    MenuViewHost info = new MenuViewHost(i, group, j, (SelectionParameters) first, support,  path);
                    number++;
                    if (arr.length < number) {
                        arr = Arrays.copyOf(arr, Observables.grownCapacity(arr.length, number));
                    }
                    arr[number - 1] = info;
                }
                return ItemLists.fromArray(number, arr);
            default:
                int[] ints = (int[]) second;
                SelectionParameters params = (SelectionParameters) first;
                int currentSpan = ints[i];
                int w = params.viewportWidth, h = params.viewportHeight;
                // smallest pixel count among formats that nearly fill the viewport
                int minLimit = Integer.MAX_VALUE;
                // If either viewport side is Integer.MAX_VALUE, no limit is computed, minLimit
                // stays MAX_VALUE and every format is later marked within the limit.
                if(w!= Integer.MAX_VALUE && h !=Integer.MAX_VALUE ){
                    for (int j=0;j<group.length;j++){
                        FormatWrapper format= group.formats[j];
                        if(format.width>0 && format.height>0){
                            int paramW = w;
                            int paramH = h;
                            // Sides are swapped when the viewport and format disagree on which
                            // side is longer: a 1920x1080 viewport is treated as 1080x1920 for a
                            // 1080x1920 format.
                            if( params.viewportOrientationMayChange && w>h != format.width>format.height ){
                                paramW = h;
                                paramH=w;
                            }
                            // viewport scaled to the format's aspect ratio, rounded up
                            Point desiredSize;
                            // Cross-multiplying compares aspect ratios without division. For
                            // format 1280x720 in a 1000x1000 viewport, 1280000 >= 720000, so the
                            // width is kept and the desired size is 1000 by (720000+1279)/1280 =
                            // 563.
                            if(format.width*paramH >= format.height*paramW){
                                int sdkVersion = SystemInfo.SDK_VERSION;
                                desiredSize = new Point(paramW, (format.height * paramW + format.width - 1) / format.width);
                            } else {
                                int sdkVersion = SystemInfo.SDK_VERSION;
                                desiredSize = new Point((format.width * paramH + format.height - 1) / format.height, paramH);
                            }
                            int pixels = format.width * format.height;
                            // With the sides truncated at 98%, the example needs 1280 >= 980 and
                            // 720 >= 551; both hold, so 921600 becomes minLimit unless a smaller
                            // qualifying format appears.
                            if (format.width >= (int) (desiredSize.x * 0.98F) && format.height >= (int) (desiredSize.y * 0.98F) && pixels < minLimit) {
                                minLimit = pixels;
                            }
                        }

                    }
                }
                ItemCursor cursor = ItemLists.EMPTY_CURSOR;
                CapacityChecks.checkNonNegative(4, "initialCapacity");
                Object[] items = new Object[4];
                int count = 0;
                for (int j = 0; j < group.length; j++) {
                    int pixelCount = group.formats[j].pixelCount();
                    // A format with pixelCount -1 counts as within the limit only when no limit
                    // was found; otherwise its pixelCount must not exceed minLimit.
                    boolean withinLimit = minLimit == Integer.MAX_VALUE || pixelCount != -1 && pixelCount <= minLimit;
                    int support = supports[j];
                    VideoTrackInfo info = new VideoTrackInfo(i, group, j, params, support, currentSpan, withinLimit);
                    int next = count + 1;
                    if (items.length < next) {
                        items = Arrays.copyOf(items, Observables.grownCapacity(items.length, next));
                    }
                    items[count] = info;
                    count = next;
                }
                return ItemLists.fromArray(count, items);
        }
    }

    @Override
    public final void apply(StageContext c) {
        // first always runs before second with the same context; if first throws, second never
        // runs.
        Stage a = (Stage) first;
        Stage b = (Stage) second;
            Stage a2 = a;
            a2.apply(c);
            b.apply(c);    }

    @Override
    public final void onChanged(Object p_) {
        ConversationActivity c = (ConversationActivity) first;
        TextView tV = (TextView) second;
        BlockedContact bC = (BlockedContact) p_;
        int state = ConversationActivity.DEFAULT_STATE;

        c.getClass();
        // The label reads unblock while a BlockedContact is observed and block when the observed
        // value is null.
        tV.setText(c.getString(bC != null ? R.string.unblock : R.string.block));
    }

    @Override
    public final Object execute() {
        switch(kind){
            case 2:
                UploadTask task = (UploadTask) first;
                Iterable ids = (Iterable) second;
                EventDatabase database = (EventDatabase) task.eventStore;
                database.getClass();
                // An empty id collection skips the statement, so nothing is compiled or run.
                if (ids.iterator().hasNext()) {
                    String sql = "DELETE FROM events WHERE _id in " + EventDatabase.toIdList(ids);
                    database.getDatabase().compileStatement(sql).execute();
                }
                return null;
            default:
                UploadTask uploadTask = (UploadTask) first;
                Map<String, Integer>  m = (Map<String, Integer>) second;
                uploadTask.getClass();

                // Each entry becomes one DroppedEventRecord carrying the key and its count widened
                // to long, all with the same DropReason.
                for(Map.Entry<String, Integer> entry: m.entrySet()){
                    long val =  entry.getValue().intValue();
                    DropReason reason = DropReason.INVALID_PAYLOD;
                    String key = entry.getKey();
                    EventDatabase store = (EventDatabase) uploadTask.clientHealthStore;
                    store.getClass();
                    store.recordDroppedEvent(new DroppedEventRecord(val, key, reason));
                }
                return null;
        }
    }

    @Override
    public final void onIterationFinished(Object p0, MenuPresenterHolder holder) {
        EventCollector collector = (EventCollector) first;
        StringFormatter.format(p0);
        SparseArray sparseArray = collector.eventTimes;
        // The new array is sized to the holder and filled in the holder's order; an id missing
        // from eventTimes gives a null stamp, and getClass() then throws NullPointerException.
        SparseArray parentStates = new SparseArray(holder.size());
        for(int j=0;j<holder.size();j++){
            int id = holder.get(j);
            EventStamp stamp = (EventStamp) sparseArray.get(id);
            stamp.getClass();

            parentStates.append(id, stamp);
        }
        throw null;
    }

    @Override
    public final void invoke(Object object) {
        switch(kind){
            case 4:
                PlaybackSnapshot f = (PlaybackSnapshot) first;
                SelectionArray selections = (SelectionArray) second;
                PlayerEventListener v = (PlayerEventListener) object;
                int flags = PlayerState.DEFAULT_FLAGS;
                // Here the argument is the listener itself, which receives the snapshot's groups
                // and the stored selections.
                v.onTracksUpdated(f.groups, selections);
                return;
            default:
                StringFormatter.format(object);
                throw null;
        }
    }
}
