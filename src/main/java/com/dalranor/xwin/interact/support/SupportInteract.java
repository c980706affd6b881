/*
 * Forwards support and password-recovery requests to the API and returns its Completables
 * unchanged, so the work happens when the caller subscribes.
 */
package com.dalranor.xwin.interact.support;

import com.dalranor.xwin.network.api.base.XVINApi;

import io.reactivex.Completable;

public class SupportInteract
{

	private XVINApi mApi;

	public SupportInteract(XVINApi api)
	{
		this.mApi = api;
	}


	public Completable sendSupportMessage(String topic, String message)
	{
		return mApi.sendSupportMessage(topic, message);
	}

	public Completable sendRecoverPasswordMessage(String email)
	{
		return mApi.recoverPassword(email);
	}
}
