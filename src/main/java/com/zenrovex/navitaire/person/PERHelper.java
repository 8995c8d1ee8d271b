package com.zenrovex.navitaire.person;

import com.zenrovex.navitaire.booking.BKGHelper;

/**
 * Static helpers of the generated PER classes: BKGHelper's, under this package's name.
 */
public class PERHelper extends BKGHelper
{
}
