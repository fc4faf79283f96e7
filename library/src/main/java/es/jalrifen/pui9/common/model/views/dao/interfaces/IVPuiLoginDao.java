package es.jalrifen.pui9.common.model.views.dao.interfaces;

import es.jalrifen.pui9.common.model.views.dto.interfaces.IVPuiLogin;
import es.jalrifen.pui9.exceptions.PuiDaoFindException;
import es.jalrifen.pui9.model.dao.interfaces.IViewDao;

import java.time.Instant;
import java.util.List;

/**
 * 
 * 
 *  An interface in order to access the view v_pui_login
 *
 */
public interface IVPuiLoginDao extends IViewDao<IVPuiLogin> {

	/**
	 * Find by the mapped field id
	 *
	 * @param id the value of the field we are looking for
	 * @return a list of entity VPuiLogin
	 * @throws PuiDaoFindException if something goes wrong
	 */
	List<IVPuiLogin> findById(Integer id) throws PuiDaoFindException;

	/**
	 * Find by the mapped field usr
	 *
	 * @param usr the value of the field we are looking for
	 * @return a list of entity VPuiLogin
	 * @throws PuiDaoFindException if something goes wrong
	 */
	List<IVPuiLogin> findByUsr(String usr) throws PuiDaoFindException;

	/**
	 * Find by the mapped field datetime
	 *
	 * @param datetime the value of the field we are looking for
	 * @return a list of entity VPuiLogin
	 * @throws PuiDaoFindException if something goes wrong
	 */
	List<IVPuiLogin> findByDatetime(Instant datetime) throws PuiDaoFindException;

	/**
	 * Find by the mapped field ip
	 *
	 * @param ip the value of the field we are looking for
	 * @return a list of entity VPuiLogin
	 * @throws PuiDaoFindException if something goes wrong
	 */
	List<IVPuiLogin> findByIp(String ip) throws PuiDaoFindException;

	/**
	 * Find by the mapped field client
	 *
	 * @param client the value of the field we are looking for
	 * @return a list of entity VPuiLogin
	 * @throws PuiDaoFindException if something goes wrong
	 */
	List<IVPuiLogin> findByClient(String client) throws PuiDaoFindException;
}
