package com.zenrovex.navitaire.schedule;

import com.zenrovex.navitaire.booking.BKGMarshalGuid;

/**
 * Reads and writes the Microsoft serialization type "guid" as java.util.UUID: BKGMarshalGuid,
 * under this package's name.
 */
public class SCHMarshalGuid extends BKGMarshalGuid
{
}
