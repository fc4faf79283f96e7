/*
 * A common controller whose endpoints show how the mapping filters actions. The removed action
 * gets no endpoint, and neither does the delete action, which allowDelete refuses. get and other
 * stay reachable. allowDelete is the only flag that returns false.
 */
package es.jalrifen.test.mvc;

import es.jalrifen.pui9.annotations.PuiRemoveMapping;
import es.jalrifen.pui9.controller.IPuiCommonController;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("common")
public class CommonController implements IPuiCommonController {

	@GetMapping("get")
	public String get() {
		return "get";
	}

	@GetMapping("delete")
	public String delete() {
		return "delete";
	}

	@GetMapping("other")
	public String other() {
		return "other";
	}

	/**
	 * Marked for removal, so no URL is registered for this method and /common/removed answers 404.
	 */
	@PuiRemoveMapping
	@GetMapping("removed")
	public String removed() {
		return "removed";
	}

	@Override
	public boolean allowGet() {
		return true;
	}

	@Override
	public boolean allowTemplate() {
		return true;
	}

	@Override
	public boolean allowInsert() {
		return true;
	}

	@Override
	public boolean allowUpdate() {
		return true;
	}

	@Override
	public boolean allowPatch() {
		return true;
	}

	/**
	 * Because this returns false, the method named delete gets no endpoint even though it is
	 * mapped.
	 */
	@Override
	public boolean allowDelete() {
		return false;
	}

	@Override
	public boolean allowList() {
		return true;
	}

	@Override
	public boolean allowListFromTable() {
		return true;
	}

	@Override
	public boolean allowExport() {
		return true;
	}

}
