package com.zenrovex.navitaire.account;

import com.zenrovex.navitaire.booking.BKGHelper;

/**
 * Static helpers of the generated ACC classes: BKGHelper's, under this package's name.
 */
public class ACCHelper extends BKGHelper
{
}
