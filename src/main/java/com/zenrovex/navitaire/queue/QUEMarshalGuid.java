package com.zenrovex.navitaire.queue;

import com.zenrovex.navitaire.booking.BKGMarshalGuid;

/**
 * Reads and writes the Microsoft serialization type "guid" as java.util.UUID: BKGMarshalGuid,
 * under this package's name.
 */
public class QUEMarshalGuid extends BKGMarshalGuid
{
}
