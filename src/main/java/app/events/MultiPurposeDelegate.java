/*
 * One object serves many unrelated callback, reader and loader roles. The constructor chosen sets
 * kind and stores a role-specific object in target, and most methods cast target to the type their
 * role expects. Kind also picks branches inside apply, onResult, createDecoder and the int
 * constructor. An instance works only through the methods of the role it was built for. Calling
 * another role's method casts target to the wrong type, or reads a null one, and fails.
 */
package app.events;

import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.ContactsContract;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.VideoDecoder;
import com.dalvodex.flash.callerscreen.caller.Sms.activities.ConversationActivity;
import com.dalvodex.flash.callerscreen.caller.R;
import com.dalvodex.flash.callerscreen.caller.phonedialer.iphonedialpad.idial_fragement.DialScreenFragment;
import com.dalvodex.flash.callerscreen.caller.phonedialer.iphonedialpad.idialactivites.CallChronicleActivity;
import com.dalvodex.flash.callerscreen.caller.phonedialer.iphonedialpad.idialactivites.ContactsOverviewActivity;
import com.dalvodex.flash.callerscreen.caller.phonedialer.iphonedialpad.idialactivites.PreviewConfigurationActivity;
import com.dalvodex.flash.callerscreen.caller.phonedialer.iphonedialpad.idialactivites.WallpaperActivity;
import com.ncorti.slidetoact.SlideToActView;

import app.api.ApiClient;
import app.callhistory.AnimationHandler;
import app.callhistory.CallButtonAdapter;
import app.components.ComponentSource;
import app.contacts.ContactLookup;
import app.contacts.ContactSource;
import app.core.ResultCallback;
import app.delegates.ClientDelegate;
import app.dimens.DimensUtils;
import contacts.ContactEntry;
import app.fetchers.ContentUriFetcher;
import app.fetchers.DataFetcher;
import app.gradient.GradientColorLoader;
import app.handlers.HandlerFactory;
import app.holders.Holder;
import app.imaging.ByteReader;
import app.imaging.EndOfDataException;
import app.listeners.Listener;
import app.loader.DelegatingLoader;
import app.loader.LoaderFactory;
import app.loader.LoaderRegistry;
import app.loader.ModelLoader;
import app.loader.UriFetcherFactory;
import app.loader.UriLoader;
import app.mapping.Mapper;
import app.pager.PageAccessibilityProvider;
import app.presenter.Presenter;
import app.readers.DataReader;
import app.results.EmailResult;
import app.storage.PrefsStore;
import app.subscribers.Subscriber;
import app.tabs.Tab;
import app.tabs.TabHolder;
import app.tabs.TabHolderApi26;
import app.tabs.TabListener;
import app.task.TaskItem;
import app.tasks.CompositeCallback;
import app.tasks2.PageChangeListener;
import app.tasks2.TabSelectionListener;
import app.text.TextHolder;
import app.util.ActionDispatcher;
import helpers.ClipboardHelper;

import java.lang.reflect.InvocationTargetException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

public class MultiPurposeDelegate implements PageChangeListener, TabSelectionListener, DataReader, TabListener, Mapper, LoaderFactory, UriFetcherFactory, ByteReader, AnimationHandler, Listener, ResultCallback, ContactSource, Presenter {
    /**
     * Role selector set by every constructor, for example 15 for a byte buffer, 26 for the
     * wallpaper screen and 7 for a text view.
     */
    public int kind;
    /**
     * Role object: a TextHolder, ByteBuffer, Handler, subscriber list, activity, fragment or other
     * value depending on the constructor, or null for kind 27. It is assigned only during
     * construction.
     */
    public Object target;

    /**
     * A null view is rejected at once with NullPointerException instead of failing later inside
     * TextHolder.
     */
    public MultiPurposeDelegate(TextView textView) {
        this.kind = 7;
        if (textView == null) {
            throw new NullPointerException("textView cannot be null");
        } else {
            this.target = new TextHolder(textView);
        }
    }

    @Override
    public void onPageScrolled(int i, float v) {

    }

    @Override
    public void onPageSelected(int i) {

    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    @Override
    public final boolean perform(View view) {
        // The view must be a ViewPager2, and its current item gives the index. The move itself is
        // applied to the pager held by the PageAccessibilityProvider in target. From page 3 the
        // requested index is 2.
        ViewPager2 pager = (ViewPager2) view;
        PageAccessibilityProvider provider = (PageAccessibilityProvider) this.target;
        int previousItem = pager.getCurrentItem() - 1;
        ViewPager2 viewPager = provider.viewPager;
        // only move when user input is enabled on the pager
        if (viewPager.isUserInputEnabled()) {
            viewPager.setCurrentItem(previousItem, true);
        }
        // Reports the action as handled even when input is disabled and nothing moved.
        return true;
    }

    @Override
    public Object apply(Object input) {
        // Kind 20 collects a contact's email rows; every other kind delegates to the contacts
        // overview activity.
        switch (this.kind){
            case 20:
                // Selects email data rows whose contact_id equals the lookup's contactId; a null
                // projection returns all columns.
                Cursor cursor = ((ContactLookup)this.target).context.getContentResolver().query(ContactsContract.CommonDataKinds.Email.CONTENT_URI, null, "contact_id = ?", new String[]{((ContactLookup)this.target).contactId}, null);
                if (cursor != null) {
                    if (cursor.getCount() > 0) {
                        while(cursor.moveToNext()) {
                            // In an email row, data1 holds the address and data2 the type code;
                            // rows with an empty address are skipped.
                            String email = cursor.getString(cursor.getColumnIndex("data1"));
                            if (!email.equals("")) {

                                // Resolves the localized label for the row's type code through the
                                // platform's label resource.
                                String label = ((ContactLookup)this.target).context.getResources().getString(ContactsContract.CommonDataKinds.Email.getTypeLabelResource(cursor.getInt(cursor.getColumnIndex("data2"))));

                                // When the row's type is custom, the row's data3 (custom label)
                                // column is used instead.
                                if (cursor.getInt(cursor.getColumnIndex("data2")) == ContactsContract.CommonDataKinds.Email.TYPE_CUSTOM) {
                                    label = cursor.getString(cursor.getColumnIndex("data3"));
                                }
                                ((ContactLookup)this.target).emails.add(new ContactEntry(email, label));
                            }
                        }
                    }
                    // The cursor is closed after every row is read; a null cursor from the
                    // resolver skips the loop entirely.
                    cursor.close();
                }
                ArrayList list = new ArrayList();
                return new EmailResult(list);

            default:
                try {

                    // Any exception or error from loadContacts is printed, and the method falls
                    // through to return null.
                    return ((ContactsOverviewActivity)this.target).loadContacts();

                } catch (Throwable ex) {
                    ex.printStackTrace();
                }

        }
        return null;
    }


    @Override
    public final short readByte() throws EndOfDataException {
        // An empty buffer raises EndOfDataException instead of the buffer's own underflow
        // exception.
        if (((ByteBuffer) this.target).remaining() < 1) {
            throw new EndOfDataException();
        }
        // Masking with 255 turns the signed byte into 0..255, so the byte 0xFF reads as 255 rather
        // than -1.
        return (short) (((ByteBuffer) this.target).get() & 255);
    }

    @Override
    public final int readUnsignedShort() throws EndOfDataException {
        // Java evaluates the left call first, so the first byte is the high one: bytes 0x01 then
        // 0x02 give 258. If the second read throws, the first byte stays consumed.
        return (readByte() << 8) | readByte();
    }

    @Override
    public final DataFetcher openFetcher(Uri uri) {
        // Target must be a ContentResolver here; the fetcher reads the given uri through it.
        return new ContentUriFetcher((ContentResolver) this.target, uri, 1);

    }

    @Override
    public final ModelLoader createDecoder(LoaderRegistry registry) {

        // Kind 13 wraps the ActionDispatcher created by the int constructor. Every other kind gets
        // a UriLoader built around this object.
        switch (kind){
            case 13 :
                return new DelegatingLoader(1, (ActionDispatcher) this.target);

            default:
                return new UriLoader(this);
        }

    }

    @Override
    public final long skip(long j) {
        // Moves at most the remaining byte count and returns how far it moved. With 10 bytes left,
        // skip(25) advances 10 and returns 10.
        int iMin = (int) Math.min((long) ((ByteBuffer) this.target).remaining(), j);
        ((ByteBuffer) this.target).position(((ByteBuffer) this.target).position() + iMin);
        return iMin;
    }

    @Override
    public final int read(int i, byte[] bArr) {
        // Copies up to i bytes into the start of bArr and returns the count. It returns -1 when
        // nothing is copied, which also happens when i is 0.
        int iMin = Math.min(i, ((ByteBuffer) this.target).remaining());
        if (iMin == 0) {
            return -1;
        }
        ((ByteBuffer) this.target).get(bArr, 0, iMin);
        return iMin;
    }

    /**
     * Mark and reset do nothing, so a reader cannot rewind the buffer through them.
     */
    @Override
    public final void reset() {
    }

    @Override
    public final void mark() {
    }

    @Override
    public final int getIndex(final Object value)  {
        // Target is not used here; the value must be a TaskItem, and its stored position is
        // returned.
        return ((TaskItem) value).position;
    }

    @Override
    public final void onReset() {
    }

    @Override
    public final boolean isSelected(final Object value)
            {
        return ((TaskItem) value).selected;
    }

    @Override
    public final void onDataLoaded(final ArrayList shortCodes, final ArrayList containers, final ArrayList cartItems, final ArrayList orders)
           {
    }

    @Override
    public final void onResult(final int position) {
        // Kind 16 treats position as an index into the conversation's messages. Every other kind
        // treats it as an index into the call log's phone numbers.
        switch (this.kind) {
            case 16: {
                // A chat bubble was pressed: it becomes the conversation's current message.
                final ConversationActivity activity = (ConversationActivity) this.target;
                activity.selectedPosition = position;
                activity.currentMessage = activity.messages.get(position);
                return;
            }
        }
        // Out-of-range positions, including negative ones, are ignored without feedback.
        if (position >= 0 && position < ((CallChronicleActivity) this.target).phoneNumbers.size()) {
            final String phoneNumber = ((CallChronicleActivity) this.target).phoneNumbers.get(position);
            // Copies the number under the clip label contactNumber and confirms with a short
            // toast.
            ClipboardHelper.copyToClipboard(((CallChronicleActivity) this.target), "contactNumber", phoneNumber);
            Toast.makeText(((CallChronicleActivity) this.target), ((CallChronicleActivity) this.target).getResources().getString(R.string.number_copied), Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * The tab lookups and handleCommand return fixed values, so callers receive null tabs and an
     * unhandled result.
     */
    public Tab getPrimaryTab(final int position) {
        return null;
    }

    public Tab getSecondaryTab(final int index) {
        return null;
    }

    public boolean handleCommand(final int phoneformat, final int nodeid, final Bundle args) {
        return false;
    }

    /**
     * Target must be the CopyOnWriteArrayList created for kind 29. Every subscriber owned by the
     * given consumer is flagged cancelled and removed. The loop walks a snapshot, so removing
     * entries during iteration is allowed.
     */
    public final void removeSubscriber(final CompositeCallback consumer) {
        for (Subscriber sub : (CopyOnWriteArrayList<Subscriber>) this.target) {
            if (sub.owner == consumer) {
                sub.cancelled = true;
                ((CopyOnWriteArrayList<Subscriber>) this.target).remove(sub);
            }
        }
    }

    @Override
    public final Object createClient() {
        // Target must be a GradientColorLoader; the client is built from its handlers and delegate
        // fields.
        return new ApiClient((ComponentSource) ((GradientColorLoader) this.target).handlers, (ClientDelegate) ((GradientColorLoader) this.target).delegate);
    }

    /**
     * Must run before any use of these three views; the wallpaper constructor calls it before its
     * Glide request and grid setup.
     */
    public final void bindWallpaperViews() {
        ((WallpaperActivity) this.target).videoRecycler = ((WallpaperActivity) this.target).findViewById(R.id.rcvCurrentCont);
        ((WallpaperActivity) this.target).statusText = ((WallpaperActivity) this.target).findViewById(R.id.txtCurrentUse);
        ((WallpaperActivity) this.target).thumbnailView = ((WallpaperActivity) this.target).findViewById(R.id.imgAllTheme);
    }
    public MultiPurposeDelegate(final int kind) {
        this.kind = kind;

        switch(kind){
            case 29:
                // Kind 29 holds the subscriber list that removeSubscriber edits.
                this.target = new CopyOnWriteArrayList();
                break;
            case 10: {
                // asynchronous handler on the main looper
                Looper mainLooper = Looper.getMainLooper();
                Handler handler;
                // API 28 and later get the handler from HandlerFactory. Older versions reach the
                // Handler(Looper, Callback, boolean) constructor by reflection and pass true for
                // the boolean.
                if (Build.VERSION.SDK_INT >= 28) {
                    handler = HandlerFactory.create(mainLooper);
                } else {
                    try {
                        handler = (Handler) Handler.class
                                .getDeclaredConstructor(Looper.class, Handler.Callback.class, boolean.class)
                                .newInstance(mainLooper, null, Boolean.TRUE);
                    } catch (IllegalAccessException | InstantiationException | NoSuchMethodException e) {
                        // If that constructor cannot be found or called, a plain Handler on the
                        // main looper is used instead, so construction still succeeds.
                        Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e);
                        handler = new Handler(mainLooper);
                    } catch (InvocationTargetException e) {
                        // An exception thrown inside the constructor itself is unwrapped. Runtime
                        // exceptions and errors are rethrown as they are, and checked ones are
                        // wrapped in RuntimeException.
                        Throwable cause = e.getCause();
                        if (cause instanceof RuntimeException) {
                            throw (RuntimeException) cause;
                        }
                        if (cause instanceof Error) {
                            throw (Error) cause;
                        }
                        throw new RuntimeException(cause);
                    }
                }
                this.target = handler;
                break;
            }
            case 13:
                // Kind 13 builds an ActionDispatcher that refers back to this object;
                // createDecoder later hands it to a DelegatingLoader.
                this.target = new ActionDispatcher(12,this);

                break;
            case 27:
                // Kind 27 keeps no role object, so any method that reads a field of target fails
                // with NullPointerException.
                this.target = null;
                break;

            default:
                // Every other kind gets a tab holder, using the API 26 variant from API 26 onward.
                if (Build.VERSION.SDK_INT >= 26) {
                    this.target = new TabHolderApi26(this);
                } else {
                    this.target = new TabHolder(this);
                }
        }
    }


    /**
     * Kind 26 loads the wallpaper screen's state at construction: preferences, views, the current
     * video's thumbnail and the saved-video grid. Any exception is printed and swallowed, so the
     * activity may be left only partly set up.
     */
    public MultiPurposeDelegate(final WallpaperActivity context) {
        this.kind = 26;
        this.target = context;
        try {
            ((WallpaperActivity) this.target).prefStore = new PrefsStore(Objects.requireNonNull(((WallpaperActivity) this.target)), 7);
            bindWallpaperViews();

            ((WallpaperActivity) this.target).videoPath = ((WallpaperActivity) this.target).prefStore.getString2("videouri");

            RequestBuilder request = Glide.with((WallpaperActivity) this.target)
                    .load(
                            ((WallpaperActivity) this.target).videoPath);

            // Glide decodes the frame at 2000000 microseconds, that is two seconds into the video,
            // as the thumbnail.
            RequestBuilder glideRequest = (RequestBuilder) request
                    .set(VideoDecoder.TARGET_FRAME, 2000000L);
            RequestBuilder thumbnailRequest = glideRequest.apply(DimensUtils.IMAGE_OPTIONS);
            thumbnailRequest.into(((WallpaperActivity) this.target).thumbnailView);
            // The activity's own list is cleared and refilled in place, so anything holding a
            // reference to it sees the new contents.
            ArrayList savedVideos = ((WallpaperActivity) this.target).savedVideos;

            try {

                if (savedVideos != null) {
                    savedVideos.clear();
                }


                // every key of the "VideoSave" preferences is a saved video


                SharedPreferences aa = ((WallpaperActivity) this.target).getSharedPreferences("VideoSave", Context.MODE_PRIVATE);
                // Keys come from the map returned by getAll, so their order is not defined.
                for (Map.Entry<String, ?> entry : aa.getAll().entrySet()) {
                    savedVideos.add(entry.getKey());
                }
                ((WallpaperActivity) this.target).videoRecycler.setLayoutManager(new GridLayoutManager((WallpaperActivity) this.target, 3));


                // with nothing saved the status text is hidden

                if (savedVideos == null || savedVideos.isEmpty()) {
                    ((WallpaperActivity) this.target).statusText.setVisibility(View.GONE);
                } else {
                    ((WallpaperActivity) this.target).statusText.setVisibility(View.VISIBLE);
                    // The adapter receives the activity twice and is attached only when at least
                    // one video is saved. With none saved, the grid keeps whatever adapter it had.
                    CallButtonAdapter adapter = new CallButtonAdapter(((WallpaperActivity) this.target), ((WallpaperActivity) this.target));
                    ((WallpaperActivity) this.target).videoRecycler.setAdapter(adapter);
                    // here our list have elements than we set our adapter with them.
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Big-endian order is set on the given buffer itself, so the caller's buffer changes too.
     * readUnsignedShort builds the value high byte first either way.
     */
    public MultiPurposeDelegate(final ByteBuffer buffer) {
        this.kind = 15;
        this.target = buffer;
        buffer.order(ByteOrder.BIG_ENDIAN);
    }

    public MultiPurposeDelegate(final Holder looper) {
        // Kind 28, with the holder stored as target.
        this(28, looper);
    }

    /**
     * Stores any kind and target as given, with no checks. Kinds 16 and 20 are built this way,
     * because only this form lets target be the activity or lookup they cast to.
     */
    public MultiPurposeDelegate(final int n, final Object o) {
        this.kind = n;
        this.target = o;
    }

    @Override
    public final void stopAnimation() {
        // Target must be the preview activity; a slider that is not yet completed is left where it
        // is.
        final SlideToActView slideToActView = ((PreviewConfigurationActivity) this.target).slideToAnswer;
        // A completed slide is put back to its start.
        if (slideToActView.isCompleted()) {
            slideToActView.resetSlider();
        }
    }

    /**
     * Removes the last character from the dial field, so "123" becomes "12" and an empty field
     * stays empty. When b is true, the contact name is refreshed for the shortened number.
     */
    public final void backspaceDialNumber(final boolean b) {
        final TextView phoneNumberText = ((DialScreenFragment) this.target).phoneNumberText;
        String substring = ((DialScreenFragment) this.target).phoneNumberText.getText().toString();
        if (substring != null && substring.length() > 0) {
            substring = substring.substring(0, substring.length() - 1);
        } else {
            substring = "";
        }
        if (b) {
            ((DialScreenFragment) this.target).updateContactName(substring);
        }
        // INVISIBLE keeps the name's layout space while hiding it.
        if (substring.equals("") && ((DialScreenFragment) this.target).clearButton.getVisibility() == View.VISIBLE) {
            ((DialScreenFragment) this.target).clearButton.setVisibility(View.GONE);
            ((DialScreenFragment) this.target).contactNameText.setVisibility(View.INVISIBLE);
        }
        // The shortened text is written last, after the name and button updates.
        phoneNumberText.setText(substring);
    }
}
