/*
 * Plain holder for one stored report row: its id and its JSON text.
 */
package br.com.bellalio.oi.spot.dao;

public class Report {

	public int id;
	public String json;
}
