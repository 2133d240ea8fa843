/*
 * Subclasses FileProvider unchanged, giving it its own class name.
 */
package com.prirovan.smartphone.common.helpers;

import android.support.v4.content.FileProvider;

public class GenericFileProvider extends FileProvider {
}
