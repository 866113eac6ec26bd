package com.draderel.carwash.util;

/**
 * Base of the xUtils DbUtils entities: the auto-increment primary key (a field named "id").
 */
public abstract class EntityBase {
	/**
	 * DbUtils takes this field as the auto-increment key by its name "id", so the name must stay.
	 */
	private int id;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}
}
