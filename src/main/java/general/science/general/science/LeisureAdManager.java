/*
 * Initializes an ad SDK on a background thread and keeps ads cached by posting a cache call to a
 * Handler after each SDK event. After the first ready event the cache call is posted after one
 * second; after later ready events and after load or failure events it is posted after a random
 * delay between MIN_DELAY and MAX_DELAY. Each scheduled run, and each reschedule, first checks
 * that the held context, which must be an Activity, is not finishing. showAd displays an ad only
 * when one is already loaded.
 */
package general.science.general.science;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.util.Log;

import com.leisure.sdk.ConsentDialog;
import com.leisure.sdk.LeisureAdListener;
import com.leisure.sdk.LeisureAds;

import java.util.Random;

public class LeisureAdManager {

    private final static int SHORT_DELAY = 1000; //1 seconds
    private final static int MIN_DELAY = 150000; //2.5 minutes
    private final static int MAX_DELAY = 240000; //4 minutes
    private final static int DELAY_RANGE = MAX_DELAY - MIN_DELAY; //1.5 minutes
    /**
     * Built during construction, so it posts to the looper of the thread that creates the manager;
     * constructing on a thread without a looper throws.
     */
    private Handler handler = new Handler();
    private Runnable cacheRunnable = new Runnable() {
        @Override
        public void run() {
            // Reads context when it runs, so a context given later through setContext is used. An
            // Activity that has finished meanwhile gets no more caching.
            if (!((Activity) context).isFinishing()) {
                LeisureAds.cache((Activity) context);
            }
        }
    };
    /**
     * These fields are static, so every instance shares them; initialLoad therefore grants the
     * one-second first cache only once per process, to whichever instance sees sdkReady first.
     */
    private static int retryDelay;
    private static boolean initialLoad = true;
    private Context context;
    private static Random random;
    private static boolean adLoading, adRequested;
    /**
     * Each new instance replaces the static Random shared by all instances.
     */
    public LeisureAdManager(Context context) {
        this.context = context;
        initSdk();
        random = new Random();
    }

    private void initSdk() {
        // SDK initialization and listener registration run off the calling thread, so the
        // constructor returns before either has finished.
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                LeisureAds.initialize(context);
                LeisureAds.setAdListener(new LeisureAdListener() {

                    @Override
                    public void adClicked() {
                        Log.d("###","Leisure SDK is clicked");
                    }

                    @Override
                    public void adClosed() {
                        Log.d("###","Leisure SDK is closed");
                    }

                    @Override
                    public void adFailed() {
                        if (!((Activity)context).isFinishing()) {
                            // nextInt(DELAY_RANGE + 1) yields 0 to 90000 inclusive, so the delay
                            // is 150000 to 240000 ms; a draw of 30000 gives a retry after 180000
                            // ms, three minutes.
                            retryDelay = random.nextInt((DELAY_RANGE + 1)) + MIN_DELAY;
                            // postDelayed does not cancel an earlier pending post of
                            // cacheRunnable, so separate events can each queue a run.
                            handler.postDelayed(cacheRunnable, retryDelay);
                        }
                        Log.d("###","Leisure SDK is failed");
                    }

                    @Override
                    public void adLoaded() {
                        if (!((Activity)context).isFinishing()) {
                            retryDelay = random.nextInt((DELAY_RANGE + 1)) + MIN_DELAY;
                            handler.postDelayed(cacheRunnable, retryDelay);
                        }
                        Log.d("###","Leisure SDK is loaded");
                    }

                    @Override
                    public void adOpened() {
                        Log.d("###","Leisure SDK is opened");
                    }

                    @Override
                    public void sdkFailed() {
                        if (!((Activity)context).isFinishing()) {
                            retryDelay = random.nextInt((DELAY_RANGE + 1)) + MIN_DELAY;
                            handler.postDelayed(cacheRunnable, retryDelay);
                        }
                    }

                    @Override
                    public void sdkReady() {
                        // The consent dialog is requested before the finishing check, so it is
                        // attempted even when no cache run is scheduled afterwards.
                        new ConsentDialog.Builder().withContext(context).ifNeeded().build().show();
                        if (!((Activity)context).isFinishing()) {
                            // The first sdkReady caches after SHORT_DELAY, one second; every later
                            // one uses the long random delay.
                            if (initialLoad) {
                                handler.postDelayed(cacheRunnable, SHORT_DELAY);
                                initialLoad = false;
                            } else {
                                retryDelay = random.nextInt((DELAY_RANGE + 1)) + MIN_DELAY;
                                handler.postDelayed(cacheRunnable, retryDelay);
                            }
                        }
                        Log.d("###","Leisure SDK is ready");
                    }
                });
            }
        });
        thread.start();
    }

    /**
     * Changes the context that the listener and cacheRunnable read on their next run; it must be
     * an Activity, since both cast it.
     */
    public void setContext(Context context){
        this.context=context;
    }

    /**
     * Static and tied to no instance; does nothing while no ad is loaded.
     */
    public static void showAd() {
        if (LeisureAds.isLoaded()) {
            LeisureAds.show();
        }
    }


}
