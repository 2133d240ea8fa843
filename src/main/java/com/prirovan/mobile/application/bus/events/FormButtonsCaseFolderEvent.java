/*
 * Built without arguments or callback, so sendEvent is overridden to do nothing.
 */
package com.prirovan.mobile.application.bus.events;

public class FormButtonsCaseFolderEvent extends FormButtonsEvent {

	public FormButtonsCaseFolderEvent() {
		super(null, null);
	}
	
	@Override
	public void sendEvent(int guid) {}

}
