/*
 * Holds one cubic curve segment: an end vertex plus two control points.
 */
package common;

import android.annotation.SuppressLint;
import android.graphics.PointF;

import androidx.annotation.NonNull;

public final class CurveSegment {
	public final PointF vertex;
	public final PointF control1;
	public final PointF control2;

	/**
	 * Starts all three points at (0,0). These are new objects, so they are not shared with any
	 * other segment.
	 */
	public CurveSegment() {
		control1 = new PointF();
		control2 = new PointF();
		vertex = new PointF();
	}

	public CurveSegment(PointF control1, PointF control2, PointF vertex) {
		this.control1 = control1;
		this.control2 = control2;
		this.vertex = vertex;
	}

	@Override
	@NonNull
	@SuppressLint("DefaultLocale")
	public final String toString() {
		// Prints each coordinate with two decimals. For example, vertex (1, 2.345) prints as
		// v=1.00,2.35.
		return String
			.format("v=%.2f,%.2f cp1=%.2f,%.2f cp2=%.2f,%.2f",
							vertex.x, vertex.y, control1.x, control1.y, control2.x, control2.y);
	}
}
