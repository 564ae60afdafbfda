/*
 * Draws a square tic-tac-toe board in a Processing window and checks a grid of strings for a win,
 * where null marks an empty cell. Cells are read as game(x)(y), with x mapped to horizontal pixels
 * and y to vertical.
 */
package helper

import processing.core.{PApplet, PImage}

object TicTacToeHelper {
  def drawGrid(window: PApplet, boxes: Int, boxSize: Int): Unit = {
    // Only the inner lines are drawn: for boxes 3 and boxSize 100, lines fall at 100 and 200, each
    // spanning 0 to 300.
    for (i <- 1 until boxes) {
      window.line(boxSize * i, 0, boxSize * i, boxes*boxSize)
      window.line(0, boxSize * i, boxes*boxSize, boxSize * i)
    }
  }

  // True when the player fills a whole row, column or diagonal
  def didGameEnd(game: Array[Array[String]], player: String): Boolean = {
    // The diagonal counts build up over the whole outer loop, while the row and column counts
    // restart for each x.
    var countDR = 0
    var countDL = 0

    for (x <- game.indices) {
      var countX = 0
      var countY = 0

      for (y <- game.indices) {
        if (game(x)(y) != null && game(x)(y).equals(player)) {
          countX = countX+1
        }

        if (game(y)(x) != null && game(y)(x).equals(player)) {
          countY = countY+1
        }
      }

      if (countX == game.length || countY == game.length) {
        return true
      }

      if (game(x)(x) != null && game(x)(x).equals(player)) {
        countDR = countDR+1
      }
      // This is the anti-diagonal: on a 3x3 board, x 0 checks (0,2) and x 2 checks (2,0).
      if (game(x)(game.length-1-x) != null && game(x)(game.length-1-x).equals(player)) {
        countDL = countDL + 1
      }

      // A diagonal can only reach full length on the final pass of x.
      if(countDR == game.length || countDL == game.length) {
        return true
      }
    }

    false
  }

  def redrawImages(game: Array[Array[String]], oImg: PImage, oStr: String, xImg: PImage, xStr: String, boxSize: Int, window: PApplet): Unit = {
    for (x <- game.indices) {
      for (y <- game.indices) {
        if (game(x)(y) != null && game(x)(y).equals(xStr)) {
          // Each image is scaled to one cell before it is drawn at that cell's top-left corner.
          xImg.resize(boxSize, boxSize)
          window.image(xImg, x * boxSize, y * boxSize)
        }
        else if (game(x)(y) != null && game(x)(y).equals(oStr)) {
          oImg.resize(boxSize, boxSize)
          window.image(oImg, x * boxSize, y * boxSize)
        }
      }
    }
  }
}
