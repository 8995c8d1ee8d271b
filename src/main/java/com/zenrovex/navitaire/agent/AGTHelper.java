package com.zenrovex.navitaire.agent;

import com.zenrovex.navitaire.booking.BKGHelper;

/**
 * Static helpers of the generated AGT classes: BKGHelper's, under this package's name.
 */
public class AGTHelper extends BKGHelper
{
}
