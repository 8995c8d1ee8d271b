package com.zenrovex.navitaire.person;

import com.zenrovex.navitaire.booking.BKGMarshalGuid;

/**
 * Reads and writes the Microsoft serialization type "guid" as java.util.UUID: BKGMarshalGuid,
 * under this package's name.
 */
public class PERMarshalGuid extends BKGMarshalGuid
{
}
