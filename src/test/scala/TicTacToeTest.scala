/*
 * Drives the sketch without a window: clicks set the mouse to cell centres, drawing is checked
 * pixel by pixel, and the win rules are checked on hand-written boards.
 */
import helper.TicTacToeHelper._
import java.io.ByteArrayOutputStream
import org.junit.Assert._
import org.junit.Test
import processing.awt.PGraphicsJava2D

class TicTacToeTest {
  def click(t: TicTacToe, x: Int, y: Int): Unit = {
    t.mouseX = x*100 + 50
    t.mouseY = y*100 + 50
    t.mousePressed()
  }

  @Test def drawsGridAndMove(): Unit = {
    val t = new TicTacToe
    // An offscreen buffer the size of the window lets draw run.
    val g = new PGraphicsJava2D
    g.setParent(t)
    g.setPrimary(false)
    g.setSize(300, 300)
    t.g = g
    t.sketchPath()
    t.setup()
    click(t, 0, 0)
    g.beginDraw()
    t.draw()
    g.endDraw()
    assertEquals(0xff000000, g.get(100, 150))
    // -1 is opaque white, an empty cell after background(255).
    assertEquals(-1, g.get(150, 150))
    assertEquals(0xffdc2828, g.get(50, 50))
    redrawImages(Array(Array[String](null)), null, "O", null, "X", 100, t)
  }

  @Test def turnsAlternateAndWinEndsGame(): Unit = {
    val t = new TicTacToe
    val out = new ByteArrayOutputStream
    click(t, 0, 0)
    // The cell is taken, so this click is ignored and O still moves next.
    click(t, 0, 0)
    click(t, 1, 0)
    click(t, 0, 1)
    click(t, 1, 1)
    Console.withOut(out) {
      click(t, 0, 2)
      click(t, 2, 2)
    }
    assertEquals("X wins", out.toString.trim)
    // Each string is one column.
    assertEquals("XXX|OO|", t.game.map(_.mkString).mkString("|"))
  }

  def ends(rows: String): Boolean =
    // '.' becomes null, so these boards mark empty cells with null, not the game's empty string.
    didGameEnd(rows.split(",").map(_.map(c => if (c == '.') null else c.toString).toArray), "X")

  @Test def rules(): Unit = {
    for (b <- List("XXX,...,...", "X..,X..,X..", "X..,.X.,..X", "..X,.X.,X.."))
      assertTrue(b, ends(b))
    assertFalse(ends("XOX,XOO,OXX"))
    assertFalse(ends("OOO,...,..."))
  }
}
