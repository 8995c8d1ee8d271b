package com.zenrovex.navitaire.schedule;

import com.zenrovex.navitaire.booking.BKGHelper;

/**
 * Static helpers of the generated SCH classes: BKGHelper's, under this package's name.
 */
public class SCHHelper extends BKGHelper
{
}
