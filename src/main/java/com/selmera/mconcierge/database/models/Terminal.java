/*
 * Holds a terminal's id, its name and the integer reference of the airport it belongs to, as a
 * plain data holder.
 */
package com.selmera.mconcierge.database.models;

public class Terminal {
    private int terminalid;
    private int airportref;
    private String terminalname;

    public Terminal(){

    }

    /**
     * Takes the airport reference before the terminal id, unlike the field order, so swapping the
     * two ints still compiles but mixes them up.
     */
    public Terminal(int airportref, int terminalid, String terminalname) {
        this.airportref = airportref;
        this.terminalid = terminalid;
        this.terminalname = terminalname;
    }

    public int getTerminalid() {
        return terminalid;
    }

    public void setTerminalid(int terminalid) {
        this.terminalid = terminalid;
    }

    public String getTerminalname() {
        return terminalname;
    }

    public void setTerminalname(String terminalname) {
        this.terminalname = terminalname;
    }

    public int getAirportref() {
        return airportref;
    }

    public void setAirportref(int airportref) {
        this.airportref = airportref;
    }
}
