/*
 * Wraps a list of Flights; add appends to the same list object that was passed in, so the caller's
 * list grows too.
 */
package com.selmera.mconcierge.models;

import java.util.ArrayList;

public class RetrievedFlights {
	ArrayList<Flights> retrievedFlights;
	
	public RetrievedFlights(ArrayList<Flights> retrievedFlights){
		this.retrievedFlights = retrievedFlights;
	}
	
	public ArrayList<Flights> getRetrievedFlights(){
		return retrievedFlights;
	}
	
	/**
	 * Throws NullPointerException if the instance was built with a null list.
	 */
	public void add(Flights flights){
		retrievedFlights.add(flights);
	}
}
