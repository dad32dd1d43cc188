/*
 * Package-private class with no fields or methods.
 */
package com.zennozo.nz.calendar.adapter;

class EmptyRow {
}
