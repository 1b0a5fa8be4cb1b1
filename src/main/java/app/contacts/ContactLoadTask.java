package app.contacts;

import app.model.CallerRecord;

import app.tasks.Task;

/**
 * Task started for a contact row whose contact has a photo.
 */
public final class ContactLoadTask extends Task {

	public final ContactsAdapter adapter;
	public final CallerRecord contact;
	public final ViewHolder holder;

	/**
	 * Holds the row's holder so the adapter can cancel this task when that row is bound to another
	 * contact.
	 */
	public ContactLoadTask(ContactsAdapter adapter, CallerRecord contact, ViewHolder holder) {
		this.adapter = adapter;
		this.contact = contact;
		this.holder = holder;
	}

}
