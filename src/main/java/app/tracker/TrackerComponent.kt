/*
 * Marker interface with no members; LogTracker implements it.
 */
package app.tracker

interface TrackerComponent
