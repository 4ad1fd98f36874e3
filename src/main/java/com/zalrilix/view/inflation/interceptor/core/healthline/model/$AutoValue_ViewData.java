/*
 * Holds five values as an immutable value object: name, id, idName, parentId and parentIdName.
 * equals, hashCode and toString all cover the same five values. The nested Builder collects them
 * through the ViewData.Builder setters, and build passes them to AutoValue_ViewData's constructor.
 */
package com.zalrilix.view.inflation.interceptor.core.healthline.model;

import java.util.Objects;

abstract class $AutoValue_ViewData extends ViewData {
	private final String name;
	private final int id;
	private final String idName;
	private final int parentId;
	private final String parentIdName;

	$AutoValue_ViewData(String name, int id, String idName, int parentId, String parentIdName) {
		this.name = name;
		this.id = id;
		this.idName = idName;
		this.parentId = parentId;
		this.parentIdName = parentIdName;
	}

	@Override public String name() { return name; }

	@Override public int id() { return id; }

	@Override public String idName() { return idName; }

	@Override public int parentId() { return parentId; }

	@Override public String parentIdName() { return parentIdName; }

	@Override
	public boolean equals(Object o) {
		if (o == this) return true;
		// Compares through the ViewData accessors, so it matches any ViewData with the same five
		// values, not only this class. Strings are compared with null allowed, ints with ==.
		if (!(o instanceof ViewData)) return false;
		ViewData that = (ViewData) o;
		return Objects.equals(name, that.name()) && id == that.id() && Objects.equals(idName, that.idName())
				&& parentId == that.parentId() && Objects.equals(parentIdName, that.parentIdName());
	}

	@Override
	public int hashCode() {
		// Hashes the same five values that equals compares, so equal instances hash alike.
		return Objects.hash(name, id, idName, parentId, parentIdName);
	}

	@Override
	public String toString() {
		return "ViewData{name=" + name + ", id=" + id + ", idName=" + idName + ", parentId=" + parentId
				+ ", parentIdName=" + parentIdName + "}";
	}

	static final class Builder extends ViewData.Builder {
		/**
		 * Unset fields stay null or 0, and build checks none of them: a builder given only a name
		 * yields id 0 and parentId 0.
		 */
		private String name;
		private int id;
		private String idName;
		private int parentId;
		private String parentIdName;

		@Override public ViewData.Builder name(String name) { this.name = name; return this; }

		@Override public ViewData.Builder id(int id) { this.id = id; return this; }

		@Override public ViewData.Builder idName(String idName) { this.idName = idName; return this; }

		@Override public ViewData.Builder parentId(int parentId) { this.parentId = parentId; return this; }

		@Override public ViewData.Builder parentIdName(String parentIdName) { this.parentIdName = parentIdName; return this; }

		@Override
		public ViewData build() {
			return new AutoValue_ViewData(name, id, idName, parentId, parentIdName);
		}
	}
}
