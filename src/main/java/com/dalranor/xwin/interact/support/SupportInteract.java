package com.dalranor.xwin.interact.support;

import com.dalranor.xwin.network.api.base.XVINApi;

import io.reactivex.Completable;

public class SupportInteract
{

	private XVINApi mApi;

	public SupportInteract(XVINApi apiMethods)
	{
		this.mApi = apiMethods;
	}


	public Completable sendSupportMessage(String email, String message)
	{
		return mApi.sendSupportMessage(email, message);
	}

	public Completable sendRecoverPasswordMessage(String email)
	{
		return mApi.recoverPassword(email);
	}
}
