/*
 * Empty public class with no fields, methods or constructors of its own.
 */
package com.prirovan.smartphone;

public class DataBindingInfo {
}
