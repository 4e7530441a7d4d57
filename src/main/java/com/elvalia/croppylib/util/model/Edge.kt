/*
 * Names the four sides of a rectangle, plus NONE for no side.
 */
package com.elvalia.croppylib.util.model

enum class Edge {
    NONE,
    LEFT,
    TOP,
    RIGHT,
    BOTTOM
}
