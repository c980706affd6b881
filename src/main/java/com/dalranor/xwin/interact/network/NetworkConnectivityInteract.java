/*
 * Turns system broadcasts about connectivity and Wi-Fi state changes into a stream of connectivity
 * statuses. The constructor fills the intent filter first, and then init builds the chain. Each
 * received intent triggers a fresh status query to the manager. The shared source pushes those
 * statuses into a BehaviorSubject that is merged back in, debounced for two seconds and filtered
 * so only changes in type or availability pass. networkAvailable narrows the same stream to a
 * boolean.
 */
package com.dalranor.xwin.interact.network;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.dalranor.xwin.interact.rx.RxBroadcastReceiver;
import com.dalranor.xwin.network.connectivity.ConnectivityStatus;
import com.dalranor.xwin.network.connectivity.NetworkConnectivityManager;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiPredicate;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.subjects.BehaviorSubject;

import java.util.concurrent.TimeUnit;

public class NetworkConnectivityInteract
{

	private static final String CONNECTIVITY_CHANGE = "android.net.conn.CONNECTIVITY_CHANGE";

	private static final String CONNECTIVITY_WIFI_STATE_CHANGED =
			"android.net.wifi.WIFI_STATE_CHANGED";

	private IntentFilter mIntentFilter;

	private Observable<ConnectivityStatus> mConnectivityStatusSource;

	private Observable<ConnectivityStatus> mConnectivityStatusObservable;

	/**
	 * Keeps the latest status from the broadcast source and hands it to each new subscriber of the
	 * merged stream, so a late subscriber still gets the last known status once the debounce
	 * window passes.
	 */
	private BehaviorSubject<ConnectivityStatus> mConnectivityStatusSubject =
			BehaviorSubject.create();

	private Context mContext;

	private NetworkConnectivityManager mNetworkConnectivityManager;

	public NetworkConnectivityInteract(Context context,
			NetworkConnectivityManager networkConnectivityManager)
	{
		this.mContext = context;
		this.mNetworkConnectivityManager = networkConnectivityManager;
		mIntentFilter = new IntentFilter();
		mIntentFilter.addAction(CONNECTIVITY_CHANGE);
		mIntentFilter.addAction(CONNECTIVITY_WIFI_STATE_CHANGED);

		// init reads the context, the manager and the filter, so it must run after they are
		// assigned.
		init();
	}

	private void init()
	{
		// The intent itself is not read; it only prompts the manager for the current status.
		mConnectivityStatusSource = RxBroadcastReceiver.create(mContext, mIntentFilter)
				.map(new Function<Intent, ConnectivityStatus>()
				{
					@Override
					public ConnectivityStatus apply(Intent intent) throws Exception
					{
						return mNetworkConnectivityManager.getConnectivityStatus();
					}
				});
		mConnectivityStatusObservable = Observable.create(new ObservableOnSubscribe<ConnectivityStatus>()
		{
			@Override
			public void subscribe(final ObservableEmitter<ConnectivityStatus> e) throws Exception
			{
				// Nothing is emitted through e; statuses reach downstream only through the subject
				// merged in below. share() keeps one broadcast subscription for all concurrent
				// subscribers, and setDisposable ends it when they all dispose. The debounce turns
				// a burst of intents into its last status, two seconds after the burst stops.
				Disposable sourceDisposable = mConnectivityStatusSource.subscribe(
						new Consumer<ConnectivityStatus>()
						{
							@Override
							public void accept(ConnectivityStatus connectivityStatus)
									throws Exception
							{
								mConnectivityStatusSubject.onNext(connectivityStatus);
							}
						});
				e.setDisposable(sourceDisposable);
			}
		}).share().mergeWith(mConnectivityStatusSubject).debounce(2, TimeUnit.SECONDS)
				.distinctUntilChanged(new BiPredicate<ConnectivityStatus, ConnectivityStatus>()
				{
					@Override
					public boolean test(ConnectivityStatus connectivityStatus,
							ConnectivityStatus connectivityStatus2) throws Exception
					{
						// Two statuses are equal when type and availability both match. For
						// example, Wi-Fi up, Wi-Fi up again, then Wi-Fi down lets only the first
						// and third through.
						return connectivityStatus.getType() == connectivityStatus2.getType() &&
							   connectivityStatus.isNetworkAvailable() ==
							   connectivityStatus2.isNetworkAvailable();
					}
				});
	}

	public Observable<ConnectivityStatus> connectivityStatus()
	{
		return mConnectivityStatusObservable;
	}

	public Observable<Boolean> networkAvailable()
	{
		// Filtering again after the map means a switch between network types that stays available
		// emits nothing here.
		return mConnectivityStatusObservable
				.map(new Function<ConnectivityStatus, Boolean>()
				{
					@Override
					public Boolean apply(ConnectivityStatus connectivityStatus) throws Exception
					{
						return connectivityStatus.isNetworkAvailable();
					}
				})
				.distinctUntilChanged(new BiPredicate<Boolean, Boolean>()
				{
					@Override
					public boolean test(Boolean aBoolean, Boolean aBoolean2) throws Exception
					{
						return aBoolean == aBoolean2;
					}
				});
	}

}
