package com.galnelix.common;

/**
 * Lifecycle event that the app passes on to the providers' SDKs.
 */
public enum ProviderUpdateAction {
	PAUSE, RESUME, DESTROY
}
