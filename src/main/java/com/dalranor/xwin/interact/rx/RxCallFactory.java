/*
 * Adapts Retrofit calls into RxJava streams that succeed only when the HTTP status is successful
 * and the body's response code maps to SUCCESS. observableCall enqueues the call on subscription
 * and cancels it on disposal. singleCall and completableCall are built on top of it.
 */
package com.dalranor.xwin.interact.rx;

import android.support.annotation.NonNull;
import android.util.Log;

import com.dalranor.xwin.network.api.base.XVINApiConstants;
import com.dalranor.xwin.network.api.response.BaseResponse;
import com.dalranor.xwin.network.exception.HttpProtocolException;
import com.dalranor.xwin.network.exception.NetworkException;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Single;
import io.reactivex.functions.Cancellable;

import okhttp3.HttpUrl;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RxCallFactory
{

	public <T extends BaseResponse> Observable<T> observableCall(final Call<T> call)
	{
		return Observable.create(new ObservableOnSubscribe<T>()
		{
			@Override
			public void subscribe(final ObservableEmitter<T> observableEmitter) throws Exception
			{
				// Disposing the subscription cancels the in-flight request.
				observableEmitter.setCancellable(new Cancellable()
				{
					@Override
					public void cancel()
					{
						call.cancel();
					}
				});
				call.enqueue(new Callback<T>()
				{
					@Override
					public void onResponse(@NonNull Call<T> call,
							@NonNull Response<T> response)
					{
						if (response.isSuccessful())
						{
							T body = response.body();
							// Starting from UNKNOWN_ERROR makes a successful status with a null
							// body fail instead of emitting null.
							XVINApiConstants.ApiResponseCode responseCode =
									XVINApiConstants.ApiResponseCode.UNKNOWN_ERROR;
							if (body != null)
							{
								responseCode = XVINApiConstants.ApiResponseCode
										.getInstanceForCode(body.getResponse());
							}
							if (responseCode == XVINApiConstants.ApiResponseCode.SUCCESS)
							{
								// Exactly one item and then completion, which is what
								// singleOrError downstream expects.
								observableEmitter.onNext(body);

								observableEmitter.onComplete();
							}
							else
							{
								// Any non-success code becomes the exception the constants class
								// maps for it.
								final Throwable exception =
										XVINApiConstants.ApiResponseCode
												.getExceptionForCode(responseCode);
								observableEmitter.tryOnError(exception);
							}
						}
						else
						{
							// Non-successful HTTP statuses carry the status code and message into
							// HttpProtocolException.
							observableEmitter
									.tryOnError(
											new HttpProtocolException(response.code(),
													response.message()));
						}
					}

					@Override
					public void onFailure(@NonNull Call<T> call, @NonNull Throwable t)
					{
						final HttpUrl url = call.request().url();
						Log.e("XVIN_ERROR", url.toString(), t);
						// A call cancelled by dispose() fails too; tryOnError drops that failure
						// instead of handing it to RxJava's global handler.
						observableEmitter.tryOnError(new NetworkException(t));
					}
				});
			}
		});
	}

	public <T extends BaseResponse> Single<T> singleCall(final Call<T> call)
	{
		return observableCall(call).singleOrError();
	}

	public <T extends BaseResponse> Completable completableCall(final Call<T> call)
	{
		// The response body is discarded; only success or error remains.
		return singleCall(call).toCompletable();
	}

}
