/*
 * Runs a two-player noughts-and-crosses game in a Processing window. Each frame redraws the grid
 * and marks from the shared board, and each click fills a free cell and passes the turn until the
 * helper reports a win.
 */
import helper.TicTacToeHelper
import processing.core.{PApplet, PImage}

class TicTacToe extends PApplet {
  val boxes = 3
  val boxSize = 100
  /**
   * Indexed as game(column)(row), since mousePressed uses mouseX for the first index; an empty
   * string marks a free cell.
   */
  val game: Array[Array[String]] = Array.fill(boxes, boxes)("")
  var player = "X"
  var gameOver = false
  var xImg: PImage = _
  var oImg: PImage = _

  override def settings(): Unit = size(boxes*boxSize, boxes*boxSize)

  override def setup(): Unit = {
    xImg = loadImage("x.png")
    oImg = loadImage("o.png")
  }

  override def draw(): Unit = {
    background(255)
    TicTacToeHelper.drawGrid(this, boxes, boxSize)
    TicTacToeHelper.redrawImages(game, oImg, "O", xImg, "X", boxSize, this)
  }

  override def mousePressed(): Unit = {
    // Integer division maps a pixel to a cell, e.g. mouseX 250 gives column 2.
    val x = mouseX / boxSize
    val y = mouseY / boxSize
    if (!gameOver && game(x)(y).equals("")) {
      game(x)(y) = player
      if (TicTacToeHelper.didGameEnd(game, player)) {
        gameOver = true
        println(player + " wins")
      } else {
        // The turn passes only when there is no win, so after a win player still holds the winner.
        player = if (player.equals("X")) "O" else "X"
      }
    }
  }
}

object TicTacToe {
  def main(args: Array[String]): Unit = PApplet.main("TicTacToe")
}
