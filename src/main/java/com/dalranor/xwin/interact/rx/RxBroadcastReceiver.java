/*
 * Exposes Android broadcasts that match a filter as an RxJava Observable of intents, with each
 * received intent passed straight to onNext. The stream never calls onComplete or onError itself,
 * so it runs until the subscriber disposes it.
 */
package com.dalranor.xwin.interact.rx;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Cancellable;

public class RxBroadcastReceiver
{

	/**
	 * Each subscription registers its own receiver and unregisters it on dispose.
	 */
	public static Observable<Intent> create(final Context context, final IntentFilter intentFilter)
	{
		return Observable.create(new ObservableOnSubscribe<Intent>()
		{
			@Override
			public void subscribe(final ObservableEmitter<Intent> emitter) throws Exception
			{
				final BroadcastReceiver receiver = new BroadcastReceiver()
				{
					@Override
					public void onReceive(Context context, Intent intent)
					{
						emitter.onNext(intent);
					}
				};
				context.registerReceiver(receiver, intentFilter);
				// Tying unregistration to the emitter's cancellable means that disposing the
				// subscription removes the receiver from the context.
				emitter.setCancellable(new Cancellable()
				{
					@Override
					public void cancel()
					{
						context.unregisterReceiver(receiver);
					}
				});
			}
		});
	}

}
