package com.zenrovex.navitaire.queue;

import com.zenrovex.navitaire.booking.BKGHelper;

/**
 * Static helpers of the generated QUE classes: BKGHelper's, under this package's name.
 */
public class QUEHelper extends BKGHelper
{
}
