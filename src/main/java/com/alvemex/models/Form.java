/*
 * Plain holder for one abbreviation record, with every value, the id included, kept as a string.
 */
package com.alvemex.models;

/**
 * One row of the "abbreviations" table as the list shows it.
 */
public class Form {

	/**
	 * All four stay null until their setters run.
	 */
	private String id, alpha, baghdara, meaning;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getAlpha() {
		return alpha;
	}

	public void setAlpha(String alpha) {
		this.alpha = alpha;
	}

	public void setBaghdara(String baghdara) {
		this.baghdara = baghdara;
	}

	public String getMeaning() {
		return meaning;
	}

	public void setMeaning(String meaning) {
		this.meaning = meaning;
	}
}
