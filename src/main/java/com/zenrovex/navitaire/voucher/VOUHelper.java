package com.zenrovex.navitaire.voucher;

import com.zenrovex.navitaire.booking.BKGHelper;

/**
 * Static helpers of the generated VOU classes: BKGHelper's, under this package's name.
 */
public class VOUHelper extends BKGHelper
{
}
